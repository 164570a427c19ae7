/*
 * Describes one user from a list parsed by Gson: real name, role id and role name, organization
 * code, hospital id and user id, plus a local check flag.
 */
package com.norvavel.develop.transport.data.pojo.task;

import com.google.gson.annotations.SerializedName;

public class UserExeListItem{

	/**
	 * No annotation names this field; it is false on a new instance and changes through setCheck.
	 */
	private boolean isCheck;

	@SerializedName("realName")
	private String realName;

	@SerializedName("orgCode")
	private String orgCode;

	@SerializedName("roleId")
	private String roleId;

	@SerializedName("orgHospitalId")
	private String orgHospitalId;

	@SerializedName("roleName")
	private String roleName;

	@SerializedName("userId")
	private String userId;

	public boolean isCheck() {
		return isCheck;
	}

	/**
	 * Stores the flag as given; nothing else in this class reads it or clears it.
	 */
	public void setCheck(boolean check) {
		isCheck = check;
	}

	public void setRealName(String realName){
		this.realName = realName;
	}

	public String getRealName(){
		return realName;
	}

	public void setOrgCode(String orgCode){
		this.orgCode = orgCode;
	}

	public String getOrgCode(){
		return orgCode;
	}

	public void setRoleId(String roleId){
		this.roleId = roleId;
	}

	public String getRoleId(){
		return roleId;
	}

	public void setOrgHospitalId(String orgHospitalId){
		this.orgHospitalId = orgHospitalId;
	}

	public String getOrgHospitalId(){
		return orgHospitalId;
	}

	public void setRoleName(String roleName){
		this.roleName = roleName;
	}

	public String getRoleName(){
		return roleName;
	}

	public void setUserId(String userId){
		this.userId = userId;
	}

	public String getUserId(){
		return userId;
	}

}
