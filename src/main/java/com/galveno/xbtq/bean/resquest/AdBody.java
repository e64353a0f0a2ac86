package com.galveno.xbtq.bean.resquest;

import java.util.List;

/**
 * Answer of the ad server (api/media/ssp). code 200 means data holds the ads; each ad has its
 * image addresses, where a click leads and the addresses to report a click to.
 */
public class AdBody {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * info_type : 1 (image ad)
         * action_type : 2, 3 or 6 open deep_link or click_url
         */
        private int info_type;
        private int action_type;
        private String deep_link;
        private String click_url;
        private ImgBean img;
        private EventsBean events;

        public int getInfo_type() {
            return info_type;
        }

        public int getAction_type() {
            return action_type;
        }

        public String getDeep_link() {
            return deep_link;
        }

        public String getClick_url() {
            return click_url;
        }

        public ImgBean getImg() {
            return img;
        }

        public EventsBean getEvents() {
            return events;
        }

        public static class ImgBean {
            private List<String> url;

            public List<String> getUrl() {
                return url;
            }
        }

        /**
         * Report addresses; cls are requested (GET) after a click, with their macros replaced.
         */
        public static class EventsBean {
            private List<String> cls;

            public List<String> getCls() {
                return cls;
            }
        }
    }
}
