package com.lc.ibps.org.app.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IDao;
import com.lc.ibps.org.app.persistence.entity.AppresPo;

/**
 *
 * <pre> 
 * 描述：应用资源写DAO接口
 * </pre>
 */
public interface AppresDao extends IDao<String, AppresPo> {
}
