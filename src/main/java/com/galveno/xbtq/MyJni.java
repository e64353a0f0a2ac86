/*
 * Produces two marks for the device part of the ad request: one that changes with each boot and
 * one tied to the last system update. Both are returned as strings, with times in whole seconds.
 */
package com.galveno.xbtq;

import android.os.Build;
import android.os.SystemClock;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * Device marks for the ad request (AdBean.DeviceBean boot_mark / update_mark).
 * 原实现在 native 库中，该库不在本仓库里，这里用 Java 按字段含义取值：
 * 启动标识 = 本次开机的 boot_id（不可读时用开机时刻），更新标识 = 系统最近一次更新的时刻。
 */
public class MyJni {

    private static final String BOOT_ID_FILE = "/proc/sys/kernel/random/boot_id";
    private static final String SYSTEM_DIR = "/system";

    /**
     * 启动标识：每次开机不同。能读到内核的 boot_id 就用它，否则用开机时刻（秒）。
     */
    public String getBoot() {
        String bootId = readFirstLine(new File(BOOT_ID_FILE));
        if (bootId != null && !bootId.isEmpty()) {
            return bootId;
        }
        // Wall-clock now minus time since boot gives the boot moment in ms; e.g. 5,000,000 −
        // 2,000,000 = 3,000,000 ms, returned as "3000".
        long bootTime = System.currentTimeMillis() - SystemClock.elapsedRealtime();
        return String.valueOf(bootTime / 1000);
    }

    /**
     * 更新标识：系统分区最近一次修改的时刻（秒），读不到时用系统镜像的构建时刻；都不知道时为空串。
     */
    public String getUpdate() {
        long modified = new File(SYSTEM_DIR).lastModified();
        // lastModified returns 0 when the time is unknown, and only then is the build time (ms)
        // used instead.
        long updateTime = modified > 0 ? modified : Build.TIME;
        return updateTime > 0 ? String.valueOf(updateTime / 1000) : "";
    }

    private static String readFirstLine(File file) {
        if (!file.canRead()) return null;
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line = reader.readLine();
            return line == null ? null : line.trim();
        } catch (IOException e) {
            return null;
        }
    }
}
