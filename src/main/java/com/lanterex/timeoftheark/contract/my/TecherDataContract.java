/*
 * Contract for editing a teacher's profile: the presenter submits avatar, nick and content and can
 * reload the current data. The model performs each call with a CallBack, and the view receives a
 * PublicBean or a TecherAdministratorBean.
 */
package com.lanterex.timeoftheark.contract.my;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.my.TecherAdministratorBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

public interface TecherDataContract {
    interface TecherDataView extends BasaIview{

        void submitTeacherData(PublicBean data);

        void getTeacherData(TecherAdministratorBean data);
    }

    interface TecherDataPresenter extends BasePresenter{
        void submitTeacherData(String token,String avatar,String nick,String content);

        void getTeacherData(String token);
    }

    interface TecherDataModel extends BasaModel{

        /**
         * Parameters keep the presenter's order, with the CallBack appended.
         */
        void submitTeacherData(String token,String avatar,String nick,String content,CallBack callBack);

        void getTeacherData(String token,CallBack callBack);
    }

}
