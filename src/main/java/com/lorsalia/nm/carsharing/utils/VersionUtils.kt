package com.lorsalia.nm.carsharing.utils

object VersionUtils {

    /*****
     * First we determine if is necessary to make the check of compatibilty between the  version of the app and the minor version passed as parameter
     * compare the app version (if 3.5.25) with the minor version (for example) as 3.5.24.
     * @param minVersion - minor version accepted of the app
     ******/

    fun checkMinVersion(minVersion: String?): Boolean {
        // Null or empty means no minimum, so the check passes.
        return if (minVersion.isNullOrEmpty()){
            true
        } else {
            compareVersions(minVersion)
        }
    }

    /**
     * This method performs control about the extern minor version of the app and current version of the user's installed app
     * @param minVersion - minor version accepted of the app
     */

    private fun compareVersions(minVersion: String): Boolean {
        return try {
            val firstVersion = minVersion.split(".")
            // Anything other than three dot-separated parts is accepted rather than rejected.
            if (firstVersion.size != 3) return true
            // Compared against a fixed version, e.g. minimum 3.5.24 passes and 3.6.0 fails.
            val secondVersion = "3.5.25".split(".")
            if (secondVersion.size != 3) return true
            if (
                (secondVersion[0]).toInt() > (firstVersion[0]).toInt()
                || (secondVersion[0]).toInt() < (firstVersion[0]).toInt()
            ) {
                // Major parts differ, so they alone decide.
                secondVersion[0].toInt() > firstVersion[0].toInt()
            } else if (
                (secondVersion[1]).toInt() > (firstVersion[1]).toInt()
                || (secondVersion[1]).toInt() < (firstVersion[1]).toInt()
            ) {
                secondVersion[1].toInt() > firstVersion[1].toInt()
            } else (secondVersion[2]).toInt() >= (firstVersion[2]).toInt()
        } catch (e: Exception) {
            // A non-numeric part is accepted rather than rejected.
            return true
        }
    }
}
