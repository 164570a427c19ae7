/*
 * Serializable holder for app version update details. Gson fills it from the JSON keys named in
 * the SerializedName annotations, and the values are read back through plain getters and setters.
 * toString prints all six fields.
 */
package com.norvavel.develop.transport.data.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 最新app版本更新信息
 *
 */

public class AppVersion implements Serializable {

	/**
	 * Gson maps these keys straight to the fields, so getter names such as getSVersion have no
	 * effect on the JSON.
	 */
	@SerializedName("sVersion")
	private int sVersion;
	@SerializedName("nVersion")
	private int nVersion;
	@SerializedName("clientName")
	private String clientName;
	@SerializedName("filePath")
	private String filePath;
	@SerializedName("keyName")
	private String keyName;
	@SerializedName("id")
	private String id;

	public void setSVersion(int sVersion){
		this.sVersion = sVersion;
	}

	public int getSVersion(){
		return sVersion;
	}

	public void setNVersion(int nVersion){
		this.nVersion = nVersion;
	}

	public int getNVersion(){
		return nVersion;
	}

	public void setClientName(String clientName){
		this.clientName = clientName;
	}

	public String getClientName(){
		return clientName;
	}

	public void setFilePath(String filePath){
		this.filePath = filePath;
	}

	public String getFilePath(){
		return filePath;
	}

	public void setKeyName(String keyName){
		this.keyName = keyName;
	}

	public String getKeyName(){
		return keyName;
	}

	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	/**
	 * Quotes every value, numbers included, so an sVersion of 3 prints as sVersion = '3'.
	 */
	@Override
 	public String toString(){
		return 
			"AppVersion{" + 
			"sVersion = '" + sVersion + '\'' + 
			",nVersion = '" + nVersion + '\'' + 
			",clientName = '" + clientName + '\'' + 
			",filePath = '" + filePath + '\'' + 
			",keyName = '" + keyName + '\'' + 
			",id = '" + id + '\'' + 
			"}";
		}
}
