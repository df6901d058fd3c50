/*
 * MyBatis-backed lookups of application resources. Each method passes a statement key and its
 * parameters to the inherited findByKey or getByKey, which run under the namespace returned by
 * getNamespace. Parameters go either as a built map or as a single raw value.
 */
package com.lc.ibps.org.app.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisQueryDaoImpl;
import com.lc.ibps.org.app.persistence.dao.AppresQueryDao;
import com.lc.ibps.org.app.persistence.entity.AppresPo;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 
 * <pre> 
 * 描述：AppresDao Impl 实现类
 * </pre>
 *
 */
@Repository
public class AppresQueryDaoImpl extends MyBatisQueryDaoImpl<String, AppresPo> implements AppresQueryDao {

    /**
     * Returns the entity's fully qualified class name for use as the statement namespace.
     */
    public String getNamespace() {
        return AppresPo.class.getName();
    }

    @Override
    public List<AppresPo> findBySystemId(String systemId) {
        return findByKey("findBySystemId", b().a("systemId", systemId).p());
    }
    
    @Override
    public List<AppresPo> findBySystemIdAndParentId(String systemId ,String parentId ) {
    	return findByKey("findBySystemIdAndParentId", b().a("parentId", parentId).a("systemId", systemId).p());
    }

    @Override
    public AppresPo findBySystemIdAlias(String subSysId, String alias) {
        return getByKey("findBySystemIdAlias", b().a("systemId", subSysId).a("alias", alias).p());
    }

    @Override
    public List<AppresPo> findByParentId(String id) {
        return findByKey("findByParentId", id);
    }

    @Override
    public List<AppresPo> findByPath(String id) {
        // Wraps the id in percent signs for a contains match, so "abc" becomes "%abc%" and matches
        // any path holding that id.
        return findByKey("findByPath", "%" + id + "%");
    }
   
}
