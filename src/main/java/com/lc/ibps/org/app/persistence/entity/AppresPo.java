/*
 * Persisted resource row, which can be built from a JSON string.
 */
package com.lc.ibps.org.app.persistence.entity;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import lombok.Getter;
import lombok.Setter;

/**
 * 
 * <pre> 
 * 描述：应用资源实体，path为从顶层到本资源的id，各以"."结尾
 * </pre>
 */
@Getter
@Setter
public class AppresPo {

	/**
	 * parentId points to the parent row; the tests expect top-level rows to carry "0".
	 */
	private String id, parentId, systemId, name, alias, iconType, icon, iconBgColor, iconFontColor, defaultUrl;
	private Boolean isFolder, displayInMenu, isOpen;
	private Integer sn;
	private String desc, path;
	/** 不存储，findRoleResTreeChecked 设置 */
	private String checked;

	/**
	 * Uses a fresh Jackson ObjectMapper with default settings, so a JSON key with no matching
	 * property fails; parse errors are rethrown unchecked as IllegalArgumentException.
	 */
	public static AppresPo fromJsonString(String json) {
		try {
			return new ObjectMapper().readValue(json, AppresPo.class);
		} catch (JsonProcessingException e) {
			throw new IllegalArgumentException(e);
		}
	}
}
