/*
 * MyBatis query DAO for role-resource links, using the RoleResourcePo class name as namespace.
 */
package com.lc.ibps.org.auth.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisQueryDaoImpl;
import com.lc.ibps.org.auth.persistence.dao.RoleResourceQueryDao;
import com.lc.ibps.org.auth.persistence.entity.RoleResourcePo;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 
 * <pre> 
 * 描述：角色资源查询DAO实现类
 * </pre>
 */
@Repository
public class RoleResourceQueryDaoImpl extends MyBatisQueryDaoImpl<String, RoleResourcePo> implements RoleResourceQueryDao {

	public String getNamespace() {
		return RoleResourcePo.class.getName();
	}

	@Override
	public List<RoleResourcePo> getByRoleSystem(String roleId, String systemId) {
		// Runs "RoleResourcePo class name.getByRoleSystem" with a map holding roleId and systemId,
		// the names the mapped statement must use.
		return findByKey("getByRoleSystem", b().a("roleId", roleId).a("systemId", systemId).p());
	}
}
