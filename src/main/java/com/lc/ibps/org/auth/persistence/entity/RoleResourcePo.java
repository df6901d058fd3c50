/*
 * Links a role to a resource (resId) within a system.
 */
package com.lc.ibps.org.auth.persistence.entity;

import lombok.Getter;
import lombok.Setter;

/**
 * 
 * <pre> 
 * 描述：角色资源关联实体
 * </pre>
 */
@Getter
@Setter
public class RoleResourcePo {

	private String id, roleId, systemId, resId;
}
