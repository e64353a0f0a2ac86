/*
 * Paged news response: pagebean carries the paging counters and contentlist, and each article has
 * metadata, HTML content, image URLs and an ordered allList of typed blocks. A reader can render
 * an article by walking allList and choosing a view by each block's type.
 */
package com.galveno.xbtq.bean;

import java.util.List;

public class NewsDetailBean {



    /**
     * ret_code : 0
     * pagebean : {"contentlist":[{"allList":[{"height":"1271","width":"2000","type":"video","val":"http://flv.bdstatic.com/video.fha?request=MTgsMWUzNDE0Mg%3D%3D&vids=11177670347&w=640&h=480&url="},{"height":"","width":"","type":"html","val":"海口市琼山区丘海大道与秀英大道交叉口蓝海云天小区内一名1岁多的两性女童，于8月25日19时30许走失，目前该小区内及周边已多方寻找仍未能将幼童找到，幼童身上着粉色“第一步”品牌校服红色运动鞋一双。海口市公安交通警察支队琼山大队03"},{"height":"1080","width":"1920","type":"image","val":"http://pic224.nipic.com/file/20190715/12113420_155651588158_2.jpg"},{"height":"","width":"","type":"html","val":"<div><p>　　广西路面维修站<\/p><p>　　才刚刚亮起<\/p><p>　　本来准备收工了<\/p><p>　　却被这车撞见<\/p><p>　　这下只能是收不了工了<\/p><p>　　他说，顺着桥可以了<\/p><p>　　车司机看他穿着拖鞋<\/p><p>　　说：夏天太热了〜<\/p><\/div>"}],"channelName":"国内最新","content":"<div><p>　　广西路面维修站<\/p><p>　　才刚刚亮起<\/p><p>　　本来准备收工了<\/p><p>　　却被这车撞见<\/p><p>　　这下只能是收不了工了<\/p><p>　　他说，顺着桥可以了<\/p><p>　　车司机看他穿着拖鞋<\/p><p>　　说：夏天太热了〜<\/p>\n</div>","title":"好绕好绕好绕!这桥怎么走啊！","havePic":true,"source":"新华网","channelId":"5572a108b3cdc86cf39001cd","imageurls":[{"height":"0","width":"0","url":"http://pic224.nipic.com/file/20190715/12113420_155651588158_2.jpg"}],"id":"20200824004240421"}],"allPages":5363,"maxResult":1,"currentPage":1,"allNum":5363}
     */

    public Integer ret_code;
    /**
     * Null when the response has no pagebean object.
     */
    public PagebeanBean pagebean;

    /**
     * Paging counters; with maxResult 1 each page holds one article, so allPages equals allNum in
     * the sample.
     */
    public static class PagebeanBean {
        /**
         * contentlist : [{"allList":[{"height":"1271","width":"2000","type":"video","val":"http://flv.bdstatic.com/video.fha?request=MTgsMWUzNDE0Mg%3D%3D&vids=11177670347&w=640&h=480&url="},{"height":"","width":"","type":"html","val":"海口市琼山区丘海大道与秀英大道交叉口蓝海云天小区内一名1岁多的两性女童，于8月25日19时30许走失，目前该小区内及周边已多方寻找仍未能将幼童找到，幼童身上着粉色“第一步”品牌校服红色运动鞋一双。海口市公安交通警察支队琼山大队03"},{"height":"1080","width":"1920","type":"image","val":"http://pic224.nipic.com/file/20190715/12113420_155651588158_2.jpg"},{"height":"","width":"","type":"html","val":"<div><p>　　广西路面维修站<\/p><p>　　才刚刚亮起<\/p><p>　　本来准备收工了<\/p><p>　　却被这车撞见<\/p><p>　　这下只能是收不了工了<\/p><p>　　他说，顺着桥可以了<\/p><p>　　车司机看他穿着拖鞋<\/p><p>　　说：夏天太热了〜<\/p><\/div>"}],"channelName":"国内最新","content":"<div><p>　　广西路面维修站<\/p><p>　　才刚刚亮起<\/p><p>　　本来准备收工了<\/p><p>　　却被这车撞见<\/p><p>　　这下只能是收不了工了<\/p><p>　　他说，顺着桥可以了<\/p><p>　　车司机看他穿着拖鞋<\/p><p>　　说：夏天太热了〜<\/p>\n</div>","title":"好绕好绕好绕!这桥怎么走啊！","havePic":true,"source":"新华网","channelId":"5572a108b3cdc86cf39001cd","imageurls":[{"height":"0","width":"0","url":"http://pic224.nipic.com/file/20190715/12113420_155651588158_2.jpg"}],"id":"20200824004240421"}]
         * allPages : 5363
         * maxResult : 1
         * currentPage : 1
         * allNum : 5363
         */

        public Integer allPages;
        public Integer maxResult;
        public Integer currentPage;
        public Integer allNum;
        /**
         * Articles on the current page.
         */
        public List<ContentlistBean> contentlist;

        /**
         * One article; img, link and pubDate have no keys in the sample and stay null unless the
         * response adds them.
         */
        public static class ContentlistBean {
            /**
             * allList : [{"height":"1271","width":"2000","type":"video","val":"http://flv.bdstatic.com/video.fha?request=MTgsMWUzNDE0Mg%3D%3D&vids=11177670347&w=640&h=480&url="},{"height":"","width":"","type":"html","val":"海口市琼山区丘海大道与秀英大道交叉口蓝海云天小区内一名1岁多的两性女童，于8月25日19时30许走失，目前该小区内及周边已多方寻找仍未能将幼童找到，幼童身上着粉色“第一步”品牌校服红色运动鞋一双。海口市公安交通警察支队琼山大队03"},{"height":"1080","width":"1920","type":"image","val":"http://pic224.nipic.com/file/20190715/12113420_155651588158_2.jpg"},{"height":"","width":"","type":"html","val":"<div><p>　　广西路面维修站<\/p><p>　　才刚刚亮起<\/p><p>　　本来准备收工了<\/p><p>　　却被这车撞见<\/p><p>　　这下只能是收不了工了<\/p><p>　　他说，顺着桥可以了<\/p><p>　　车司机看他穿着拖鞋<\/p><p>　　说：夏天太热了〜<\/p><\/div>"}]
             * channelName : 国内最新
             * content : <div><p>　　广西路面维修站</p><p>　　才刚刚亮起</p><p>　　本来准备收工了</p><p>　　却被这车撞见</p><p>　　这下只能是收不了工了</p><p>　　他说，顺着桥可以了</p><p>　　车司机看他穿着拖鞋</p><p>　　说：夏天太热了〜</p>
             </div>
             * title : 好绕好绕好绕!这桥怎么走啊！
             * havePic : true
             * source : 新华网
             * channelId : 5572a108b3cdc86cf39001cd
             * imageurls : [{"height":"0","width":"0","url":"http://pic224.nipic.com/file/20190715/12113420_155651588158_2.jpg"}]
             * id : 20200824004240421
             */

            public String channelName;
            /**
             * Raw HTML markup, not plain text.
             */
            public String content;
            public String title;
            /**
             * Boolean rather than boolean, so an absent key gives null and unboxing it would
             * throw.
             */
            public Boolean havePic;
            public String source;
            public String channelId;
            public String id;
            public String img;
            public String link;
            public String pubDate;
            /**
             * Ordered body blocks mixing video, HTML text and images.
             */
            public List<AllListBean> allList;
            public List<ImageurlsBean> imageurls;

            /**
             * One body block; type is "video", "html" or "image" in the sample, and val holds a
             * media URL or HTML/text to match.
             */
            public static class AllListBean {
                /**
                 * height : 1271
                 * width : 2000
                 * type : video
                 * val : http://flv.bdstatic.com/video.fha?request=MTgsMWUzNDE0Mg%3D%3D&vids=11177670347&w=640&h=480&url=
                 */

                public String height;
                /**
                 * Height and width are strings because text blocks send empty values, which a
                 * numeric field would fail to parse.
                 */
                public String width;
                public String type;
                /**
                 * Interpretation depends on type, so read type before val.
                 */
                public String val;
            }

            /**
             * Image reference with its size; the sample sends the sizes as 0.
             */
            public static class ImageurlsBean {
                /**
                 * height : 0
                 * width : 0
                 * url : http://pic224.nipic.com/file/20190715/12113420_155651588158_2.jpg
                 */

                public Integer height;
                /**
                 * Integer fields accept the quoted numbers in the sample, but an empty string here
                 * would fail the parse.
                 */
                public Integer width;
                public String url;
            }
        }
    }
}
