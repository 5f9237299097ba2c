package com.fenlenix.network.model;

/**
 * An open order offered to a supplier (GET api/supplier/orders). Same shape as ResponseMyPinchModel.
 */
public class ResponseNewPinchModel extends ResponseMyPinchModel
{
}
