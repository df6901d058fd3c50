package com.lc.ibps.base.framework.persistence.dao;

/**
 * 
 * <pre> 
 * 描述：查询DAO接口
 * </pre>
 */
public interface IQueryDao<PK, P> {

	/**
	 * MyBatis-based implementations return null when no row has this id; Appres.save relies on
	 * that.
	 */
	P get(PK id);
}
