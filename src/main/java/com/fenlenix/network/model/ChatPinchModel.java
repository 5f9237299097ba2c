package com.fenlenix.network.model;

/**
 * The order a chat belongs to (GET api/orders?Id.equals). Same shape as ResponseMyPinchModel.
 */
public class ChatPinchModel extends ResponseMyPinchModel
{
}
