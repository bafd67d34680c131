/*
 * Wraps the Tencent IM SDK calls the app uses: login, joining, creating, leaving and dissolving
 * groups keyed by a numeric room id, sending messages, reading group and user profiles and group
 * members, and listening for new messages. Each method starts one asynchronous SDK request and
 * hands the outcome to a callback interface from TencentLive. Success goes to that interface's own
 * named method, and failure goes to onRequestError with the SDK's message first and its code
 * second.
 */
package com.lanterex.timeoftheark.utils;

import android.content.Context;

import com.lanterex.timeoftheark.interfaces.TencentLive;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;

import java.util.List;

public class TencentLiveUtil {
    private static Context context;
    private static volatile TencentLiveUtil tencentLiveUtil;
    private TIMConversation timConversation;

    private TencentLiveUtil(Context context) {
        this.context = context;
    }

    /**
     * Lazily builds one shared instance with double-checked locking; the volatile field lets the
     * unsynchronized first check see a fully built object.
     */
    public static TencentLiveUtil getInstance() {
        if (tencentLiveUtil == null) {
            synchronized (TencentLiveUtil.class) {
                if (tencentLiveUtil == null) {
                    tencentLiveUtil = new TencentLiveUtil(context);
                }
            }
        }
        return tencentLiveUtil;
    }

    //登录
    public void login(String userId, TencentLive.login login) {
        // The identifier is both the login name and the input to GenerateTestUserSig, so the
        // signature is computed for the same account that logs in.
        String identifier = userId + "";
        String userSig = GenerateTestUserSig.genTestUserSig(identifier);

        TIMManager.getInstance().login(identifier, userSig, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                // The SDK reports (code, message), and the callback receives them swapped as
                // (message, code); every method in this class uses that same order.
                login.onRequestError(s, i);
            }

            @Override
            public void onSuccess() {
                login.login();
            }
        });
    }

    /**
     * 添加群
     */
    public void addRoom(int roomId, TencentLive.addRoom addRoom) {
        // The room id's decimal text is the group id, so room 1024 joins group "1024"; the empty
        // string is passed as the application reason.
        TIMGroupManager.getInstance().applyJoinGroup(roomId + "", "", new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                addRoom.onRequestError(s, i);
            }

            @Override
            public void onSuccess() {
                addRoom.addRoom();
            }
        });
    }

    /**
     * 创建群
     */
    public void createRoom(int roomId, TencentLive.createRoom createRoom) {
        // Creates an AVChatRoom-type group whose name and id are both the room id text. For
        // example, room 1024 creates group "1024" named "1024", which addRoom, quitRoom and
        // getGroupMembers can then reach by the same number.
        TIMGroupManager.CreateGroupParam param = new TIMGroupManager.CreateGroupParam("AVChatRoom", roomId + "");
        param.setGroupId(roomId + "");
        TIMGroupManager.getInstance().createGroup(param, new TIMValueCallBack<String>() {
            @Override
            public void onError(int i, String s) {
                createRoom.onRequestError(s, i);
            }

            @Override
            public void onSuccess(String s) {
                createRoom.createRoom();
            }
        });
    }

    /**
     * 退群
     */
    public void quitRoom(int roomId, TencentLive.quitRoom quitRoom) {
        TIMGroupManager.getInstance().quitGroup(roomId + "", new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                quitRoom.onRequestError(s, i);
            }

            @Override
            public void onSuccess() {
                quitRoom.quitRoom();
            }
        });
    }

    /**
     * 解散群
     */
    public void deleteGroup(int roomId, TencentLive.quitRoom quitRoom) {
        // Reuses the quitRoom callback type, so a caller receives quitRoom() both after leaving a
        // group and after dissolving one.
        TIMGroupManager.getInstance().deleteGroup(roomId + "", new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                quitRoom.onRequestError(s, i);
            }

            @Override
            public void onSuccess() {
                //解散
                quitRoom.quitRoom();
            }
        });
    }

    //发送消息
    public void sendMessage(TIMConversation conversation, int userId, TIMMessage timMessage, TencentLive.sendMessage sendMessage) {
        // The message goes through the conversation the caller supplies, and the SDK's returned
        // message object is passed on as is.
        conversation.sendMessage(timMessage, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int i, String s) {
                sendMessage.onRequestError(s, i);
            }

            //发送消息回调
            @Override
            public void onSuccess(TIMMessage timMessage) {
                sendMessage.sendtMessageSucess(timMessage);
            }
        });
    }

    //查询群资料
    public void queryGroup(List<String> groupIds, TencentLive.queryGroup queryGroup) {
        TIMGroupManager.getInstance().getGroupInfo(groupIds, new TIMValueCallBack<List<TIMGroupDetailInfoResult>>() {
            @Override
            public void onError(int i, String s) {
                queryGroup.onRequestError(s, i);
            }

            @Override
            public void onSuccess(List<TIMGroupDetailInfoResult> timGroupDetailInfoResults) {
                queryGroup.queryGroup(timGroupDetailInfoResults);
            }
        });
    }

    //查询资料
    public void quaryUserData(List<String> userIds, TencentLive.quaryUserData quaryUserData) {
        // The profiles list returned for the requested ids is passed on unchanged, and failures go
        // to onRequestError like every other call here.
        TIMFriendshipManager.getInstance().getUsersProfile(userIds, true, new TIMValueCallBack<List<TIMUserProfile>>() {

            @Override
            public void onError(int i, String s) {
                quaryUserData.onRequestError(s, i);
            }

            @Override
            public void onSuccess(List<TIMUserProfile> timUserProfiles) {
                quaryUserData.quaryUserData(timUserProfiles);
            }
        });
    }

    //获取群成员接口
    public void getGroupMembers(int roomId, TencentLive.getGroupMembers getGroupMembers) {
        TIMGroupManager.getInstance().getGroupMembers(roomId + "", new TIMValueCallBack<List<TIMGroupMemberInfo>>() {
            @Override
            public void onError(int i, String s) {
                getGroupMembers.onRequestError(s, i);
            }

            @Override
            public void onSuccess(List<TIMGroupMemberInfo> timGroupMemberInfos) {
                getGroupMembers.getGroupMembers(timGroupMemberInfos);
            }
        });
    }

    /**
     * 接收消息回调
     */
    public void getNewMessage(TencentLive.getNewMessage getNewMessage) {
        // Each call registers one more listener with TIMManager, and this class removes none, so
        // calling it again adds a second listener rather than replacing the first.
        TIMManager.getInstance().addMessageListener(new TIMMessageListener() {
            @Override
            public boolean onNewMessages(List<TIMMessage> list) {
                getNewMessage.getNewMessage(list);
                return true; //返回true将终止回调链，不再调用下一个新消息监听器
            }
        });
    }
}
