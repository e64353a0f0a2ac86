/*
 * Holds a paged news list response: a return code, then a page bean with page counts and a list of
 * content items, each with its own image list. Each item also carries fields for mixing an ad into
 * the list.
 */
package com.galveno.xbtq.bean;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.galveno.xbtq.bean.resquest.AdBody;

import java.util.List;

public class NewsListBean {


    public Integer ret_code;
    public PagebeanBean pagebean;

    public static class PagebeanBean {

        public Integer allPages;
        public Integer allNum;
        public Integer maxResult;
        public Integer currentPage;
        public List<ContentlistBean> contentlist;

        public static class ContentlistBean {

            public String channelId;
            public String channelName;
            public Boolean havePic;
            public String title;
            public String source;
            public String pubDate;
            public String link;
            public String id;

            public String img;

            public List<ImageurlsBean> imageurls;

            // 标识此条bean是不是广告item
            public int itemType = 0;
            public AdBody adBody = null;
            public int width = 0;
            public int height = 0;
            public TTNativeExpressAd ttNativeExpressAd = null;

            public static class ImageurlsBean {
                public String url;
                public Integer height;
                public Integer width;
            }
        }
    }
}
