package com.fenlenix.network.model;

/**
 * The order returned by assign-order and request_to_complete. Same shape as ResponseMyPinchModel.
 */
public class ResponsePinchITModel extends ResponseMyPinchModel
{
}
