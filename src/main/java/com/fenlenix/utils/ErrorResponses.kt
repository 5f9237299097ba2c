package com.fenlenix.utils

import com.fenlenix.network.model.ErrorResponse
import com.google.gson.Gson
import retrofit2.HttpException

/**
 * The error a failed call reports: the server's JSON body, or, when there is none with a title to
 * read (no connection, a timeout, a body that is not JSON), the failure's own message under its
 * HTTP code, 0 when it had no answer.
 */
fun Throwable.errorResponse(): ErrorResponse =
    runCatching {
        Gson().fromJson((this as HttpException).response()?.errorBody()?.charStream(), ErrorResponse::class.java)
    }.getOrNull()?.takeIf { it.title != null } ?: ErrorResponse().also {
        it.title = localizedMessage ?: javaClass.simpleName
        it.status = (this as? HttpException)?.code() ?: 0
    }
