package com.norvarel.qu.open.share;

/**
 * Stand-in for the share SDK's app id config: the QQ, Sina and WeChat app ids it is built with.
 */
public class ShareAppidConfig {
    private final String qqAppid;
    private final String sinaAppid;
    private final String wxAppid;

    private ShareAppidConfig(Builder builder) {
        qqAppid = builder.qqAppid;
        sinaAppid = builder.sinaAppid;
        wxAppid = builder.wxAppid;
    }

    public String getQqAppid() {
        return qqAppid;
    }

    public String getSinaAppid() {
        return sinaAppid;
    }

    public String getWxAppid() {
        return wxAppid;
    }

    public static class Builder {
        private String qqAppid;
        private String sinaAppid;
        private String wxAppid;

        public Builder qqAppid(String qqAppid) {
            this.qqAppid = qqAppid;
            return this;
        }

        public Builder sinaAppid(String sinaAppid) {
            this.sinaAppid = sinaAppid;
            return this;
        }

        public Builder wxAppid(String wxAppid) {
            this.wxAppid = wxAppid;
            return this;
        }

        public ShareAppidConfig build() {
            return new ShareAppidConfig(this);
        }
    }
}
