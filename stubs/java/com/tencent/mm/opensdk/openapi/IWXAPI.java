/*
 * The WeChat SDK's IWXAPI has more methods, such as registerApp and handleIntent, and its sendReq
 * takes any BaseReq, not only SendAuth.Req.
 */
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

/**
 * Stand-in for the WeChat SDK's entry point: tells whether WeChat is installed and hands it
 * sign-in requests.
 */
public interface IWXAPI {

    boolean isWXAppInstalled();

    /**
     * False when WeChat could not be reached with the request.
     */
    boolean sendReq(SendAuth.Req req);
}
