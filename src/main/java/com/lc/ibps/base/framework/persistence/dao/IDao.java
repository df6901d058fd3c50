/*
 * Write side of a DAO: create, update and delete by key.
 */
package com.lc.ibps.base.framework.persistence.dao;

/**
 * 
 * <pre> 
 * 描述：写DAO接口
 * </pre>
 */
public interface IDao<PK, P> {

	void create(P po);

	void update(P po);

	void deleteById(PK id);
}
