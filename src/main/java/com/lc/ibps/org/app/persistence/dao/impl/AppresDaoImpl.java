/*
 * Write DAO for resources whose MyBatis namespace is the AppresPo class name, so its statements
 * are "com.lc.ibps.org.app.persistence.entity.AppresPo.create", ".update" and ".delete".
 */
package com.lc.ibps.org.app.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisDaoImpl;
import com.lc.ibps.org.app.persistence.dao.AppresDao;
import com.lc.ibps.org.app.persistence.entity.AppresPo;

import org.springframework.stereotype.Repository;

/**
 * 
 * <pre> 
 * 描述：应用资源写DAO实现类
 * </pre>
 */
@Repository
public class AppresDaoImpl extends MyBatisDaoImpl<String, AppresPo> implements AppresDao {

	public String getNamespace() {
		return AppresPo.class.getName();
	}
}
