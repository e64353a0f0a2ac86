/*
 * Holds a news channel list response: a return code, a total count, and each channel's name and
 * id.
 */
package com.galveno.xbtq.bean;

import java.util.List;

public class NewsTitleBean {


    public Integer ret_code;
    public Integer totalNum;
    public List<ChannelListBean> channelList;

    public static class ChannelListBean {

        public String name;
        public String channelId;
    }
}
