/*
 * Repository contract for application resources. On top of the generic repository it adds a
 * root-aware parent lookup, role-based resource lists for a system, XML export of a resource
 * subtree, and child lookup by system and parent.
 */
package com.lc.ibps.org.app.repository;

import com.lc.ibps.base.framework.repository.IRepository;
import com.lc.ibps.org.app.domain.Appres;
import com.lc.ibps.org.app.persistence.entity.AppresPo;

import java.util.List;

/**
 * 
 * <pre> 
 * 描述：应用资源repository接口
 * </pre>
 *
 */
public interface AppresRepository extends IRepository<String,AppresPo,Appres> {

	public AppresPo getParentResourcesByParentId(String systemId,String parentId);

	public List<AppresPo> findRoleResTreeChecked(String roleId, String systemId);

	public List<AppresPo> findRoleResTreeList(String roleId, String systemId);

	public String loadXml(String subSysId, String id) throws Exception;

    public List<AppresPo> findBySystemIdAndParentId(String systemId ,String parentId );
}
