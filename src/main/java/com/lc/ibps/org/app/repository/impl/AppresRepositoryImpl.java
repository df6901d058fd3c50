/*
 * Repository for application resources that wraps AppresPo rows in Appres domain objects and
 * answers tree queries over them. The role queries load every resource of a system and compare it
 * against the ids granted to the role. XML export walks the parent-child tree through
 * createAppresXml and loadSubXml, querying the children of each node, then marshals the result
 * with JAXB.
 */
package com.lc.ibps.org.app.repository.impl;

import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.core.util.JAXBUtil;
import com.lc.ibps.base.core.util.string.StringUtil;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.base.framework.repository.AbstractRepository;
import com.lc.ibps.org.app.domain.Appres;
import com.lc.ibps.org.app.persistence.dao.AppresQueryDao;
import com.lc.ibps.org.app.persistence.entity.AppresPo;
import com.lc.ibps.org.app.persistence.vo.AppresXml;
import com.lc.ibps.org.app.repository.AppresRepository;
import com.lc.ibps.org.auth.persistence.dao.RoleResourceQueryDao;
import com.lc.ibps.org.auth.persistence.entity.RoleResourcePo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * 
 * <pre> 
 * 描述：应用资源repository实现类
 * </pre>
 */
@Repository
public class AppresRepositoryImpl extends AbstractRepository<String,AppresPo, Appres> implements AppresRepository {

	@Resource
	private RoleResourceQueryDao commonRoleResourceQueryDao;
	@Resource
	private AppresQueryDao appresQueryDao;
	
	/**
	 * Creates a domain object holding a new, empty AppresPo; the Appres itself comes from
	 * AppUtil.getBean.
	 */
	@Override
	public Appres newInstance() {
		AppresPo po = new AppresPo();
		Appres appres = AppUtil.getBean(Appres.class);
		appres.setData(po);
		return appres;
	}

	@Override
	public Appres newInstance(AppresPo po) {
		Appres appres = AppUtil.getBean(Appres.class);
		appres.setData(po);
		return appres;
	}

	protected IQueryDao<String, AppresPo> getQueryDao() {
		return appresQueryDao;
	}

	
	@Override
	public AppresPo getParentResourcesByParentId(String systemId,String parentId) {
		AppresPo parent = appresQueryDao.get(parentId);
		if(parent != null){
			return parent;
		}
		// With no stored parent, this builds an unsaved virtual root with id "0" and parent "-1",
		// the same id that loadXml treats as the top level. The systemId parameter is used only
		// here.
		parent = new AppresPo();
		parent.setId("0");
		parent.setParentId("-1");
		parent.setSn(0);
		parent.setSystemId(systemId);
		parent.setAlias("rootNode");
		parent.setDisplayInMenu(false);
		parent.setIsFolder(true);
		parent.setIsOpen(true);
		parent.setName("菜单资源");
		return parent;
	}

	@Override
	public List<AppresPo> findRoleResTreeChecked(String roleId, String systemId) {
		List<AppresPo> resourcesList = appresQueryDao.findBySystemId(systemId);
		List<RoleResourcePo> roleResourcesList = commonRoleResourceQueryDao.getByRoleSystem(roleId, systemId);
		
		// Granted resource ids go into a set so each resource is tested without rescanning the
		// grants; duplicate grants collapse.
		Set<String> set = new HashSet<String>();
		for(RoleResourcePo rolRes : roleResourcesList){
			set.add(rolRes.getResId());
		}
		for(AppresPo res:resourcesList){
			if(set.contains(res.getId())){
				// The flag is the string "true" or "false". Every resource in the system gets one,
				// so the caller receives the whole tree with the granted nodes marked.
				res.setChecked("true");
			}else{
				res.setChecked("false");
			}
		}
		return resourcesList;
	}

	@Override
	public List<AppresPo> findRoleResTreeList(String roleId, String systemId) {
		List<AppresPo> resourcesList = appresQueryDao.findBySystemId(systemId);
		List<RoleResourcePo> roleResourcesList = commonRoleResourceQueryDao.getByRoleSystem(roleId, systemId);
		List<AppresPo> rtnList  = new ArrayList<AppresPo>();
		Set<String> set = new HashSet<String>();
		for(RoleResourcePo rolRes : roleResourcesList){
			set.add(rolRes.getResId());
		}
		// Keeps only the granted resources, in the order findBySystemId returned them.
		for(AppresPo res:resourcesList){
			if(set.contains(res.getId())){
				rtnList.add(res);
			}
		}
		return rtnList;
	}

	@Override
	public String loadXml(String subSysId,String id) throws Exception {
		// A missing system or id yields an empty string rather than an exception.
		if(StringUtil.isEmpty(subSysId) || StringUtil.isEmpty(id)){
			return "";
		}
		AppresXml appresXml = null;
		// Id "0" is the virtual root: its top-level children are gathered under one wrapper
		// AppresXml that has no fields of its own. For any other id, the stored resource becomes
		// the XML root.
		if("0".equals(id) ){
			List<AppresPo> resList = appresQueryDao.findBySystemIdAndParentId(subSysId, id);
			if(BeanUtils.isNotEmpty(resList)){
				appresXml = new AppresXml();
				for(AppresPo res:resList){
					appresXml.addAppres(createAppresXml(res));
				}
			}
		}else{
			AppresPo res  = appresQueryDao.get(id);
			if(BeanUtils.isNotEmpty(res)){
				appresXml = createAppresXml(res);
			}
		}
		// If nothing is found (the root has no children, or no resource has that id), the result
		// is also an empty string.
		if(BeanUtils.isEmpty(appresXml)){
			return "";
		}
		return JAXBUtil.marshall(appresXml, AppresXml.class);
	}
	
	/**
	 * Copies the exported fields of one resource, then recurses through loadSubXml so the result
	 * holds the resource's whole subtree. Ids and the system id are not copied.
	 */
	private AppresXml createAppresXml(AppresPo res){
		AppresXml result = new AppresXml(res.getName(), res.getAlias(), res.getIconType(), res.getIcon(), res.getIconBgColor(), res.getIconFontColor(), res.getDefaultUrl(), res.getIsFolder(), res.getDisplayInMenu(), res.getIsOpen(), res.getSn(), res.getDesc());
		List<AppresXml> resList = this.loadSubXml(res);
		if(BeanUtils.isNotEmpty(resList)){
			result.setAppres(resList);
		}
		return result;
	}
	
	
	/**
	 * Issues one query per node. Returning null for a leaf leaves the parent's child list unset
	 * instead of empty.
	 */
	private List<AppresXml> loadSubXml(AppresPo res){
		List<AppresPo> resList = appresQueryDao.findBySystemIdAndParentId(res.getSystemId(), res.getId());
		if(BeanUtils.isEmpty(resList)){
			return null;
		}
		
		List<AppresXml> subXmls = new ArrayList<AppresXml>();
		for(AppresPo subRes: resList){
			subXmls.add(createAppresXml(subRes));
		}
		return subXmls;
	}
	
	@Override
	public List<AppresPo> findBySystemIdAndParentId(String systemId, String parentId) {
		return appresQueryDao.findBySystemIdAndParentId(systemId, parentId);
	}
}
