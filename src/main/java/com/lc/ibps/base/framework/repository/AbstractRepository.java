/*
 * Base repository whose load fetches the persisted object by id through the subclass's query DAO
 * and wraps it with newInstance.
 */
package com.lc.ibps.base.framework.repository;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;

/**
 * 
 * <pre> 
 * 描述：repository基类
 * </pre>
 */
public abstract class AbstractRepository<PK, P, D> implements IRepository<PK, P, D> {

	protected abstract IQueryDao<PK, P> getQueryDao();

	@Override
	public D load(PK id) {
		return newInstance(getQueryDao().get(id));
	}
}
