/*
 * Declares an empty class with no fields, no methods and no constructor beyond the default.
 */
package com.lanterex.timeoftheark.bean.my;

public class FangZhouRecyclerViewBean {
}
