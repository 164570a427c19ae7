/*
 * Shows organisations as expandable groups, each with a single child row that holds a three-column
 * grid of that organisation's users. Check state lives on the OrgListItem and UserExeListItem
 * objects, not in the views. The group checkbox pushes its new state down to every user. A tap in
 * the grid pulls state up, marking the organisation checked only when all its users are checked.
 * Both paths end with notifyDataSetChanged, which rebinds the child rows and so builds fresh grid
 * adapters that show the updated flags.
 */
package com.norvavel.develop.logic.view.task.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;

import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.view.homepage.adapter.NoScrollGridManager;
import com.norvavel.develop.transport.data.pojo.task.OrgListItem;
import com.norvavel.develop.transport.data.pojo.task.UserExeListItem;

import java.util.List;

public class ExecutePeopleAdapter extends BaseExpandableListAdapter {

    private List<OrgListItem> mGroupList;

    public ExecutePeopleAdapter(List<OrgListItem> groupList) {
        mGroupList = groupList;
    }

    @Override
    public int getGroupCount() {
        return mGroupList.size();
    }

    /**
     * Always one child per group; the grid inside it shows all the users, however many there are.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mGroupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the organisation's whole user list, which matches the single child position.
        return mGroupList.get(groupPosition).getUserExeList();
    }

    /**
     * Ids are just positions, which is why hasStableIds reports false.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        CheckBox box;
        // The checkbox is kept in the view's tag so that recycled group views skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_execute_people_group, parent, false);
            box = convertView.findViewById(R.id.cb_group_check);
            convertView.setTag(box);
        } else {
            box = (CheckBox) convertView.getTag();
        }
        OrgListItem item = mGroupList.get(groupPosition);
        box.setChecked(item.isCheck());
        box.setText(item.getOrgName());
        // A tap flips the organisation's flag and copies it to each user, so checking a group
        // checks all its people and unchecking it clears them all.
        box.setOnClickListener(v -> {
            item.setCheck(!item.isCheck());
            for (UserExeListItem listItem : item.getUserExeList()) {
                listItem.setCheck(item.isCheck());
            }
            notifyDataSetChanged();
        });
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        RecyclerView recyclerView;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_execute_people_child, parent, false);
            recyclerView = convertView.findViewById(R.id.rv_execute_people);
            convertView.setTag(recyclerView);
        } else {
            recyclerView = (RecyclerView) convertView.getTag();
        }
        // The layout manager and a new grid adapter are set on every bind, so a recycled child row
        // always shows the current group's users.
        recyclerView.setLayoutManager(new NoScrollGridManager(context, 3));
        OrgListItem orgListItem = mGroupList.get(groupPosition);
        ExecutePeopleGridAdapter executePeopleGridAdapter = new ExecutePeopleGridAdapter(orgListItem.getUserExeList(), () -> {
            // Starts true and drops to false at the first unchecked user, so an organisation with
            // no users ends up checked.
            boolean isOrgAllCheck = true;
            for (UserExeListItem userExeListItem : orgListItem.getUserExeList()) {
                if (!userExeListItem.isCheck()) {
                    orgListItem.setCheck(false);
                    isOrgAllCheck = false;
                    break;
                }
            }
            if (isOrgAllCheck) {
                orgListItem.setCheck(true);
            }
            notifyDataSetChanged();
        });
        recyclerView.setAdapter(executePeopleGridAdapter);
        return convertView;
    }

    /**
     * The child row itself takes no selection; taps are handled by the checkboxes in the grid.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
