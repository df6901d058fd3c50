/*
 * Base for MyBatis query DAOs: subclasses give a namespace, and every lookup runs the statement
 * "namespace.key" through the injected SqlSessionTemplate with one parameter object.
 */
package com.lc.ibps.base.db.ddd.dao;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.mybatis.spring.SqlSessionTemplate;

/**
 * 
 * <pre> 
 * 描述：MyBatis查询DAO基类，语句为 命名空间.键
 * </pre>
 */
public abstract class MyBatisQueryDaoImpl<PK, P> implements IQueryDao<PK, P> {

	@Resource
	protected SqlSessionTemplate sqlSessionTemplate;

	public abstract String getNamespace();

	@Override
	public P get(PK id) {
		return getByKey("get", id);
	}

	protected List<P> findByKey(String key, Object param) {
		return sqlSessionTemplate.selectList(getNamespace() + "." + key, param);
	}

	/**
	 * MyBatis selectOne gives null when no row matches and throws when several do.
	 */
	protected P getByKey(String key, Object param) {
		return sqlSessionTemplate.selectOne(getNamespace() + "." + key, param);
	}

	protected ParamBuilder b() {
		return new ParamBuilder();
	}

	/**
	 * Collects named parameters into a map for statements with several inputs; e.g.
	 * b().a("roleId","r").a("systemId","s1").p() yields {roleId=r, systemId=s1}, and a repeated
	 * name keeps the last value.
	 */
	protected static class ParamBuilder {
		private final Map<String, Object> params = new HashMap<String, Object>();

		public ParamBuilder a(String name, Object value) {
			params.put(name, value);
			return this;
		}

		public Map<String, Object> p() {
			return params;
		}
	}
}
