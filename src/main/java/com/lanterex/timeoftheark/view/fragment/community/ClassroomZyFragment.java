package com.lanterex.timeoftheark.view.fragment.community;

import androidx.fragment.app.Fragment;

/**
 * 专业版 page of OpenClassroomActivity. The activity only declares it beside ClassroomBzFragment
 * (标准版) and ClassroomQjFragment (旗舰版), and, as with 旗舰版, puts no instance of it in the pager.
 */
public class ClassroomZyFragment extends Fragment {
}
