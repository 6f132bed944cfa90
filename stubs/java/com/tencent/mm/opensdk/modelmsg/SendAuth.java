package com.tencent.mm.opensdk.modelmsg;

/**
 * Stand-in for the WeChat SDK's sign-in request.
 */
public class SendAuth {

    /**
     * The WeChat SDK's Req also has a state field and extends BaseReq, and its SendAuth also holds
     * a Resp class, which is absent here.
     */
    public static class Req {
        public String scope;
    }
}
