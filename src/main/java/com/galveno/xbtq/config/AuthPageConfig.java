/*
 * Defines the three stages of an auth page setup: configure, resume and release.
 */
package com.galveno.xbtq.config;

public interface AuthPageConfig {
    /**
     * 授权页面UI相关配置
     */
    void configAuthPage();

    /**
     * 页面恢复时
     */
    void onResume();

    /**
     * 释放页面
     */
    void release();

}
