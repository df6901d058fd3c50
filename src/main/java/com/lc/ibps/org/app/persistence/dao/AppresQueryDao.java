package com.lc.ibps.org.app.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.org.app.persistence.entity.AppresPo;

import java.util.List;

/**
 *
 * <pre> 
 * 描述：AppresDao接口
 * </pre>
 *
 */
public interface AppresQueryDao extends IQueryDao<String,AppresPo> {

    /**
     * 通过系统ID获取资源列表
     *
     * @param systemId   系统ID
     * @return          资源列表
     */
    List<AppresPo> findBySystemId(String systemId);
    
    /**
     * 通过系统id和父id获取资源列表
     * @param systemId       系统ID
     * @param parentId      父节点ID
     * @return               资源列表
     */
    List<AppresPo> findBySystemIdAndParentId(String systemId ,String parentId );

    /**
     * <p>
     *  通过系统ID和别名获取资源
     * </p>
     * @param systemId 子系统id
     * @param alias 别名
     * @return
     */
    AppresPo findBySystemIdAlias(String systemId, String alias);

    /**
     * <p>
     *  通过父Id获取资源列表
     * </p>
     * @param id 父资源Id
     * @return
     */
    List<AppresPo> findByParentId(String id);

    /**
     * <p>
     *  通过路径模糊匹配获取资源列表
     * </p>
     * @param id 资源Id
     * @return
     */
    List<AppresPo> findByPath(String id);

}
