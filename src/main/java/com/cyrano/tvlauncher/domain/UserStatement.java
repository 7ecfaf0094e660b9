/*
 * Holds a status reply of three strings (code, message and exit information) and is Serializable,
 * so it can be written with Java object serialization.
 */
package com.cyrano.tvlauncher.domain;

import java.io.Serializable;

public class UserStatement implements Serializable {

	private String code;
	private String msg;

	private String exitinfo;

	public String getCode() {
		return code;
	}

	public String getExitinfo() {
		return exitinfo;
	}

	public String getMsg() {
		return msg;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setExitinfo(String exitinfo) {
		this.exitinfo = exitinfo;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	@Override
	public String toString() {
		// Each field is joined as text in one line, so a null field shows up as the word null.
		return "UserStatement [code=" + code + ", msg=" + msg + ", exitinfo=" + exitinfo + "]";
	}

}
