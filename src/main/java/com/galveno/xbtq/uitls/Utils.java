package com.galveno.xbtq.uitls;

import com.arialyy.aria.core.processor.IHttpFileLenAdapter;

import java.util.List;
import java.util.Map;

/**
 * 杂项工具。
 */
public class Utils {

    /**
     * Aria 下载时取文件总长度：优先取 Content-Range 里 "/" 后的总长（断点请求时
     * Content-Length 只是本段长度），否则取 Content-Length；头名不区分大小写。取不到返回 -1。
     */
    public static class FileLenAdapter implements IHttpFileLenAdapter {

        @Override
        public long handleFileLen(Map<String, List<String>> headers) {
            if (headers == null || headers.isEmpty()) return -1;
            String range = header(headers, "Content-Range");
            if (range != null) {
                int slash = range.lastIndexOf('/');
                long total = slash >= 0 ? parse(range.substring(slash + 1)) : -1;
                if (total >= 0) return total;
            }
            String length = header(headers, "Content-Length");
            return length == null ? -1 : parse(length);
        }

        private static String header(Map<String, List<String>> headers, String name) {
            for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
                // HttpURLConnection 的状态行以 null 为键
                if (entry.getKey() == null || !entry.getKey().equalsIgnoreCase(name)) continue;
                List<String> values = entry.getValue();
                if (values != null && !values.isEmpty() && values.get(0) != null) {
                    return values.get(0).trim();
                }
            }
            return null;
        }

        /** "*"（总长未知）或非数字时返回 -1。 */
        private static long parse(String value) {
            try {
                return Long.parseLong(value.trim());
            } catch (NumberFormatException e) {
                return -1;
            }
        }
    }
}
