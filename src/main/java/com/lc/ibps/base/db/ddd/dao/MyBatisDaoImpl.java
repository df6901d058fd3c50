/*
 * Adds insert, update and delete to the query base, each running the MyBatis statement named
 * namespace plus ".create", ".update" or ".delete" with the given object or id.
 */
package com.lc.ibps.base.db.ddd.dao;

import com.lc.ibps.base.framework.persistence.dao.IDao;

/**
 * 
 * <pre> 
 * 描述：MyBatis写DAO基类
 * </pre>
 */
public abstract class MyBatisDaoImpl<PK, P> extends MyBatisQueryDaoImpl<PK, P> implements IDao<PK, P> {

	@Override
	public void create(P po) {
		sqlSessionTemplate.insert(getNamespace() + ".create", po);
	}

	@Override
	public void update(P po) {
		sqlSessionTemplate.update(getNamespace() + ".update", po);
	}

	@Override
	public void deleteById(PK id) {
		sqlSessionTemplate.delete(getNamespace() + ".delete", id);
	}
}
