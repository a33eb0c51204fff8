package com.ixdador.common.retrofit.model

import android.content.res.Resources
import android.webkit.URLUtil
import app.binding2.R

interface Profile {
    var name: String?
    var profileImageUrl: String?

    // Rebuilds the URL from the prefix resource and the guessed file name when the split yields exactly two parts;
    // otherwise the stored URL is returned as is.
    fun profileImageUrl(r: Resources) =
            profileImageUrl?.split(r.getString(R.string.url_profile_image_prefix))
                    ?.takeIf { it.size == 2 }
                    ?.let {
                        // The prefix resource serves as a format string here, with the file name
                        // guessed from the stored URL as its argument.
                        r.getString(R.string.url_profile_image_prefix,
                                URLUtil.guessFileName(profileImageUrl, null, null))
                    }
                    ?: profileImageUrl
}
