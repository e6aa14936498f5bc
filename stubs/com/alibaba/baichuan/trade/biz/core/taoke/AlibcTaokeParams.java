package com.alibaba.baichuan.trade.biz.core.taoke;

import java.util.Map;

/**
 * Stand-in for the Alibaba Baichuan trade SDK's rebate ("taoke") parameters, public fields as the
 * app fills them. Kept, not used by the stand-in.
 */
public class AlibcTaokeParams {
    public String pid;
    public String adzoneid;
    public String subPid;
    public Map<String, String> extraParams;

    public AlibcTaokeParams(String pid, String adzoneid, String subPid) {
        this.pid = pid;
        this.adzoneid = adzoneid;
        this.subPid = subPid;
    }
}
