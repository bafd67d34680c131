package com.lanterex.timeoftheark.bean.my;

import java.io.Serializable;

public class FangZhouRecyclerViewBean implements Serializable {
}
