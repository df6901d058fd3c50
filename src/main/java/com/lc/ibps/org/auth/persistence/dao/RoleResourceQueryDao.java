/*
 * Reads role-resource links; getByRoleSystem gives the links for one role within one system.
 */
package com.lc.ibps.org.auth.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.org.auth.persistence.entity.RoleResourcePo;

import java.util.List;

/**
 *
 * <pre> 
 * 描述：角色资源查询DAO接口
 * </pre>
 */
public interface RoleResourceQueryDao extends IQueryDao<String, RoleResourcePo> {

	List<RoleResourcePo> getByRoleSystem(String roleId, String systemId);
}
