package com.lorsalia.nm.carsharing.views.colonnine.ricarica

import android.content.Intent
import com.lorsalia.nm.carsharing.views.home.navigation.menu.assistenza.AssistanceActivity

/** "Call assistance" opens the assistance screen. */
internal fun ProceduraRicaricaFragment.chiamaAssistenzaAction(): () -> Unit = {
    startActivity(Intent(requireContext(), AssistanceActivity::class.java))
}
