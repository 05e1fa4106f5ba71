/*
 * Shows a booking, rental or charging detail screen for an id received through the Intent. Each
 * companion starter puts a DetailType and a Long id in the Intent and starts the activity for a
 * result. initView reads both extras and asks the enum to build the matching fragment, which
 * carries the id in its arguments. That fragment is placed in detailContainer. Results that reach
 * this activity are passed on to every fragment in supportFragmentManager.
 */
package com.lorsalia.nm.carsharing.views.details

import android.content.Intent
import android.os.Bundle

import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.databinding.ActivityDetailBinding
import com.lorsalia.nm.carsharing.views.details.content.booking.BookingDetailFragment
import com.lorsalia.nm.carsharing.views.details.content.charging.ChargingDetailFragment
import com.lorsalia.nm.carsharing.views.details.content.rental.RentalDetailFragment

import it.lynx.architecture.activity.BaseActivity
import it.lynx.architecture.fragment.BaseFragment
import it.lynx.architecture.fragment.decorator.IActivityDecorator
import it.lynx.connect.graphics.components.alerts.InfiniteLoaderDialog

class DetailActivity : BaseActivity<LorsaLiaApplication, ActivityDetailBinding>() {
    companion object {
        /**
         * All three starters use this one code, so a caller cannot tell the detail type from the
         * request code alone.
         */
        const val REQUEST_CODE = 5004
        /**
         * Used as the Intent extra key and as the fragment argument key, so fragments read the id
         * under the same name.
         */
        const val KEY_ID = "DetailActivity.KEY_ID"
        private const val KEY_DETAIL_TYPE = "DetailActivity.KEY_DETAIL_TYPE"

        fun startBookingDetail(
            activity: BaseActivity<*, *>,
            id: Long,
        ) {
            val intent = Intent(activity, DetailActivity::class.java)
            // DetailType is an enum and therefore Serializable, so it travels as a Serializable
            // extra and is read back with getSerializableExtra.
            intent.putExtra(KEY_DETAIL_TYPE, DetailType.BOOKING)
            intent.putExtra(KEY_ID, id)

            activity.startActivityForResult(intent, REQUEST_CODE)
        }

        fun startRentalDetail(
            activity: BaseActivity<*, *>,
            id: Long,
        ) {
            val intent = Intent(activity, DetailActivity::class.java)
            intent.putExtra(KEY_DETAIL_TYPE, DetailType.RENTAL)
            intent.putExtra(KEY_ID, id)

            activity.startActivityForResult(intent, REQUEST_CODE)
        }

        fun startChargingDetail(
            activity: BaseActivity<*, *>,
            id: Long,
        ) {
            val intent = Intent(activity, DetailActivity::class.java)
            intent.putExtra(KEY_DETAIL_TYPE, DetailType.CHARGING)
            intent.putExtra(KEY_ID, id)

            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    override val fragmentDecorator: IActivityDecorator<ActivityDetailBinding>? = null

    override var navigationHostFragmentID: Int? = 0

    override fun appTheme(): Int = this.app.actualTheme

    override fun createViewBinding(): ActivityDetailBinding = ActivityDetailBinding.inflate(layoutInflater)

    override fun progressDialog(): InfiniteLoaderDialog = InfiniteLoaderDialog()

    override fun initView() {
        setSupportActionBar(binding.toolbar.toolbar)

        val detailType = intent.getSerializableExtra(KEY_DETAIL_TYPE)
        // If the extra is missing, the id falls back to 0.
        val id = intent.getLongExtra(KEY_ID, 0)

        // The Intent must come from one of the starters, because this cast needs a DetailType
        // extra to be present.
        loadFragment(detailType as DetailType, id)

        binding.toolbar.update(
            this,
            null,
            true,
            true,
            forceCloseOnBack = false,
        )
    }

    /**
     * Back closes the whole screen instead of popping the back stack entry that loadFragment adds.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragments = supportFragmentManager.fragments
        // Every fragment gets each result, whatever its request code, so each fragment must filter
        // its own codes.
        fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun loadFragment(
        detailType: DetailType,
        id: Long,
    ) {
        val fragmentToLoad = detailType.createFragment(id)
        val currentFragment = supportFragmentManager.findFragmentById(R.id.detailContainer)
        val fragmentManager = currentFragment?.parentFragmentManager
        val fragments = fragmentManager?.fragments

        //Unless the stack is empty, skip loading when the first fragment is already of the same type
        if (currentFragment == null || fragmentManager == null || fragments == null || fragments.size != 0) {
            // On the first call from initView the container is empty, so this chain gives null and
            // the replace always runs.
            val currentClass = supportFragmentManager.findFragmentById(R.id.detailContainer)?.parentFragmentManager?.fragments?.get(0)?.javaClass
            if (currentClass == fragmentToLoad.javaClass) {
                return
            }
        }

        // replace swaps out whatever is in detailContainer, and addToBackStack records the
        // transaction.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.detailContainer, fragmentToLoad)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Tipi di dettaglio supportati
     */
    private enum class DetailType(private val callbackCreateFragment: () -> BaseFragment<*, *>) {
        /**
         * Each lambda builds a new fragment instance, so every createFragment call returns a
         * separate object.
         */
        BOOKING({ BookingDetailFragment() }),
        RENTAL({ RentalDetailFragment() }),
        CHARGING({ ChargingDetailFragment() }),
        ;

        /**
         * Crea il fragment associato al tipo di dettaglio
         *
         * @param id ID da passare come argomento al fragment
         * @return [BaseFragment] del tipo da caricare
         */
        fun createFragment(id: Long): BaseFragment<*, *> {
            val args = Bundle()
            args.putLong(KEY_ID, id)
            val bf = callbackCreateFragment()
            // The arguments are attached before the fragment is added, so it can read the id under
            // KEY_ID when it is created.
            bf.arguments = args

            return bf
        }
    }
}
