/*
 * Contract for submitting a teacher's identity details. The presenter requests a code for a phone
 * number, submits the ID data and loads existing teacher data, each through the model with a
 * CallBack. Results reach the view as LoginGetYzm, PublicBean or TecherAdministratorBean.
 */
package com.lanterex.timeoftheark.contract.my;

import com.lanterex.timeoftheark.bean.LoginGetYzm;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.my.TecherAdministratorBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

public interface TeacherRzContract {
    interface TeacherRzView extends BasaIview{

        void getYzmCode(LoginGetYzm data);

        void submitTeacherData(PublicBean data);

        void getTeacherData(TecherAdministratorBean data);

    }

    interface TeacherRzPresenter extends BasePresenter{
        void getYzmCode(String token,String phone);

        /**
         * idType and certificate are ints while the three image fields are strings; all ten values
         * keep the same order in the model's version.
         */
        void submitTeacherData(String token,String idNum,String code,String realName,int idType,String idFront,String idBackend,String idHands,int certificate,String agentCode);

        void getTeacherData(String token);
    }

    interface TeacherRzModel extends BasaModel{
        /**
         * phone is passed through unchanged alongside the token.
         */
        void getYzmCode(String token,String phone,CallBack callBack);

        void submitTeacherData(String token,String idNum,String code,String realName,int idType,String idFront,String idBackend,String idHands,int certificate,String agentCode,CallBack callBack);

        void getTeacherData(String token,CallBack callBack);
    }

}
