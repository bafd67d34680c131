/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk), which needs native libraries and Tencent's
 * servers: the groups, kept in this process. Creating a group makes the logged-in user its owner
 * and first member; joining and quitting change its members and send a Join or Quit tip; only the
 * owner can delete it. Queries answer from this state. Results arrive on the main thread.
 */
package com.tencent.imsdk;

import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TIMGroupManager {
    private static final TIMGroupManager INSTANCE = new TIMGroupManager();

    private final Map<String, Group> groups = new LinkedHashMap<>();

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    /**
     * Creates the group with the id of the param. An id already in use answers 10025 when the
     * logged-in user owns that group and 10021 otherwise.
     */
    public void createGroup(CreateGroupParam param, TIMValueCallBack<String> callBack) {
        TIMManager manager = TIMManager.getInstance();
        String user = manager.getLoginUser();
        if (user == null) {
            manager.fail(callBack, TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        // An empty or missing group id fails here with the invalid-parameters code, unlike the
        // Tencent IM SDK, where the server assigns a group id when none is set.
        if (param == null || param.groupId == null || param.groupId.isEmpty()) {
            manager.fail(callBack, TIMManager.ERR_INVALID_PARAMETERS, "group id is empty");
            return;
        }
        synchronized (this) {
            Group existing = groups.get(param.groupId);
            if (existing != null) {
                if (user.equals(existing.owner)) {
                    manager.fail(callBack, TIMManager.ERR_GROUP_ID_OWNED, "group id already in use by you");
                } else {
                    manager.fail(callBack, TIMManager.ERR_GROUP_ID_IN_USE, "group id already in use");
                }
                return;
            }
            Group group = new Group(param.groupId, param.type, param.name, user);
            group.members.add(user);
            groups.put(group.id, group);
        }
        manager.succeed(callBack, param.groupId);
    }

    public void applyJoinGroup(String groupId, String reason, TIMCallBack callBack) {
        TIMManager manager = TIMManager.getInstance();
        String user = manager.getLoginUser();
        if (user == null) {
            manager.fail(callBack, TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<String> members;
        boolean joined;
        synchronized (this) {
            Group group = groups.get(groupId);
            if (group == null) {
                manager.fail(callBack, TIMManager.ERR_GROUP_NOT_FOUND, "group not found");
                return;
            }
            joined = !group.members.contains(user);
            if (joined) {
                group.members.add(user);
            }
            members = new ArrayList<>(group.members);
        }
        manager.succeed(callBack);
        if (joined) {
            manager.deliverTips(tips(TIMGroupTipsType.Join, user), members);
        }
    }

    public void quitGroup(String groupId, TIMCallBack callBack) {
        TIMManager manager = TIMManager.getInstance();
        String user = manager.getLoginUser();
        if (user == null) {
            manager.fail(callBack, TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<String> members;
        synchronized (this) {
            Group group = groups.get(groupId);
            if (group == null) {
                manager.fail(callBack, TIMManager.ERR_GROUP_NOT_FOUND, "group not found");
                return;
            }
            if (!group.members.remove(user)) {
                manager.fail(callBack, TIMManager.ERR_NO_PERMISSION, "not a member of the group");
                return;
            }
            members = new ArrayList<>(group.members);
        }
        manager.succeed(callBack);
        manager.deliverTips(tips(TIMGroupTipsType.Quit, user), members);
    }

    public void deleteGroup(String groupId, TIMCallBack callBack) {
        TIMManager manager = TIMManager.getInstance();
        String user = manager.getLoginUser();
        if (user == null) {
            manager.fail(callBack, TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        synchronized (this) {
            Group group = groups.get(groupId);
            if (group == null) {
                manager.fail(callBack, TIMManager.ERR_GROUP_NOT_FOUND, "group not found");
                return;
            }
            if (!user.equals(group.owner)) {
                manager.fail(callBack, TIMManager.ERR_NO_PERMISSION, "only the owner can delete the group");
                return;
            }
            groups.remove(groupId);
        }
        manager.succeed(callBack);
    }

    /**
     * The data of each group of the list that exists.
     */
    public void getGroupInfo(List<String> groupIds, TIMValueCallBack<List<TIMGroupDetailInfoResult>> callBack) {
        TIMManager manager = TIMManager.getInstance();
        if (manager.getLoginUser() == null) {
            manager.fail(callBack, TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<TIMGroupDetailInfoResult> results = new ArrayList<>();
        synchronized (this) {
            for (String groupId : groupIds) {
                Group group = groups.get(groupId);
                if (group != null) {
                    results.add(new TIMGroupDetailInfoResult(group.owner));
                }
            }
        }
        manager.succeed(callBack, results);
    }

    public void getGroupMembers(String groupId, TIMValueCallBack<List<TIMGroupMemberInfo>> callBack) {
        TIMManager manager = TIMManager.getInstance();
        if (manager.getLoginUser() == null) {
            manager.fail(callBack, TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<TIMGroupMemberInfo> members = new ArrayList<>();
        synchronized (this) {
            Group group = groups.get(groupId);
            if (group == null) {
                manager.fail(callBack, TIMManager.ERR_GROUP_NOT_FOUND, "group not found");
                return;
            }
            for (String member : group.members) {
                members.add(new TIMGroupMemberInfo(member));
            }
        }
        manager.succeed(callBack, members);
    }

    /**
     * Stores a message sent by the logged-in user to a group it is a member of, and hands it to
     * the other members' listeners.
     */
    void sendGroupMessage(String groupId, final TIMMessage message, TIMValueCallBack<TIMMessage> callBack) {
        TIMManager manager = TIMManager.getInstance();
        String user = manager.getLoginUser();
        if (user == null) {
            manager.fail(callBack, TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (message == null || message.getElementCount() == 0) {
            manager.fail(callBack, TIMManager.ERR_INVALID_PARAMETERS, "empty message");
            return;
        }
        List<String> members;
        synchronized (this) {
            Group group = groups.get(groupId);
            if (group == null) {
                manager.fail(callBack, TIMManager.ERR_GROUP_NOT_FOUND, "group not found");
                return;
            }
            if (!group.members.contains(user)) {
                manager.fail(callBack, TIMManager.ERR_NO_PERMISSION, "not a member of the group");
                return;
            }
            message.setSenderId(user);
            group.messages.add(message);
            members = new ArrayList<>(group.members);
        }
        manager.succeed(callBack, message);
        manager.deliverMessage(message, members);
    }

    private static TIMGroupTipsElem tips(TIMGroupTipsType type, String user) {
        Map<String, TIMUserProfile> changed = new HashMap<>();
        TIMUserProfile profile = TIMManager.getInstance().profileOf(user);
        if (profile != null) {
            changed.put(user, profile.copy());
        }
        return new TIMGroupTipsElem(type, user, changed);
    }

    /**
     * What a new group is made from: its type, name and id.
     */
    public static class CreateGroupParam {
        private final String type;
        private final String name;
        private String groupId;

        public CreateGroupParam(String type, String name) {
            this.type = type;
            this.name = name;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }
    }

    private static class Group {
        final String id;
        final String type;
        final String name;
        final String owner;
        final List<String> members = new ArrayList<>();
        final List<TIMMessage> messages = new ArrayList<>();

        Group(String id, String type, String name, String owner) {
            this.id = id;
            this.type = type;
            this.name = name;
            this.owner = owner;
        }
    }
}
