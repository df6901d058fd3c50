/*
 * Builds domain objects empty, from a persisted object, or by id.
 */
package com.lc.ibps.base.framework.repository;

/**
 * 
 * <pre> 
 * 描述：repository接口
 * </pre>
 */
public interface IRepository<PK, P, D> {

	D newInstance();

	D newInstance(P po);

	D load(PK id);
}
