package com.vivo.mobilead.vivodemo;

import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/** The messages logged under one tag, in order: the stand-ins log every call they get. */
final class Logs {
    /**
     * Gives messages only, without level, and covers the whole test unless ShadowLog.clear was
     * called. An unknown tag gives an empty list.
     */
    static List<String> of(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }
}
