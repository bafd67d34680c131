/*
 * Adds no fields or methods, so it carries only what PublicBean defines.
 */
package com.lanterex.timeoftheark.bean.home;

import com.lanterex.timeoftheark.bean.PublicBean;

public class BuyCourse extends PublicBean {
}
