package com.lorsalia.nm.carsharing.environment.feedback

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import dagger.Module
import dagger.Provides

/**
 * Provides the FeedbackService of this feature's repository component.
 */
@Module
class FeedbackServiceModule(private val application: LorsaLiaApplication) {

    @Provides
    fun createFeedbackService(): FeedbackService {
        return FeedbackService(application)
    }
}
