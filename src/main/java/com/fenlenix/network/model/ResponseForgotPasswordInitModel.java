package com.fenlenix.network.model;

/**
 * A status reply; the callers compare status with "SUCCESS". Same shape as ResponseImageUpload.
 */
public class ResponseForgotPasswordInitModel extends ResponseImageUpload
{
}
