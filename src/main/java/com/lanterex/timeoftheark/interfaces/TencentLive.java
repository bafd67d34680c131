/*
 * Holds only nested callback interfaces, one per IM operation. Each pairs a success method, which
 * carries Tencent IM SDK results such as TIMMessage or TIMGroupMemberInfo lists, or nothing at
 * all, with onRequestError(String, int), the same error shape as OKGoCallBack.
 */
package com.lanterex.timeoftheark.interfaces;

import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;

import java.util.List;

/**
 * 各种回调
 */

public class TencentLive  {

    //获取群成员信息回调
    public interface getGroupMembers {

        void getGroupMembers(List<TIMGroupMemberInfo> members);

        void onRequestError(String error,int type);
    }

    //查询群信息回调
    public interface queryGroup {

        void queryGroup(List<TIMGroupDetailInfoResult> groupInfoList);

        void onRequestError(String error,int type);
    }

    //创建房间回调
    public interface createRoom {

        /**
         * The success methods for createRoom, addRoom, quitRoom and login take no arguments, so
         * the caller learns only that the step finished.
         */
        void createRoom();

        void onRequestError(String error,int type);
    }
    //进入房间回调
    public interface addRoom {

        void addRoom();

        void onRequestError(String error,int type);
    }
    //退出房间回调
    public interface quitRoom {

        void quitRoom();

        void onRequestError(String error,int type);
    }

    //登录回调
    public interface login {

        void login();

        void onRequestError(String error,int type);
    }

    //拉取新消息回调
    public interface getNewMessage {

        void getNewMessage(List<TIMMessage> messages);

        void onRequestError(String error,int type);
    }

    //发消息回调
    public interface sendMessage {

        /**
         * Success passes one TIMMessage rather than a list.
         */
        void sendtMessageSucess(TIMMessage timMessage);

        void onRequestError(String error,int type);
    }

    //查询资料回调
    public interface quaryUserData {

        void quaryUserData(List<TIMUserProfile> userProfiles);

        void onRequestError(String error,int type);
    }

}
