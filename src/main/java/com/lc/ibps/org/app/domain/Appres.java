/*
 * Domain logic for application resources, nodes of a per-system tree whose path lists ids from the
 * top down. Reads go through the query DAO and repository, writes through the write DAO; prototype
 * scope gives each lookup its own instance, so the data field is not shared between callers.
 */
package com.lc.ibps.org.app.domain;

import com.lc.ibps.base.core.util.JAXBUtil;
import com.lc.ibps.base.core.util.string.StringUtil;
import com.lc.ibps.org.app.persistence.dao.AppresDao;
import com.lc.ibps.org.app.persistence.dao.AppresQueryDao;
import com.lc.ibps.org.app.persistence.entity.AppresPo;
import com.lc.ibps.org.app.persistence.vo.AppresXml;
import com.lc.ibps.org.app.repository.AppresRepository;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import javax.annotation.Resource;
import javax.xml.bind.JAXBException;

import org.springframework.beans.BeanUtils;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

import lombok.Getter;
import lombok.Setter;

/**
 * 
 * <pre> 
 * 描述：应用资源领域对象
 * </pre>
 */
@Service
@Scope("prototype")
public class Appres {

	@Resource
	private AppresDao appresDao;
	@Resource
	private AppresQueryDao appresQueryDao;
	@Resource
	private AppresRepository appresRepository;

	@Getter
	@Setter
	private AppresPo data;

	/**
	 * data must already hold the resource. Its parentId is replaced by the id of the parent the
	 * repository resolves, and its path is rebuilt from that parent, e.g. parent path "a.b." and
	 * id "c" give "a.b.c."; the existence check picks insert or update.
	 */
	public void save() {
		AppresPo parent = appresRepository.getParentResourcesByParentId(data.getSystemId(), data.getParentId());
		if (StringUtil.isEmpty(data.getId())) {
			data.setId(UUID.randomUUID().toString());
		}
		boolean isNew = appresQueryDao.get(data.getId()) == null;
		data.setParentId(parent.getId());
		data.setPath(path(parent, data.getId()));
		if (isNew) {
			appresDao.create(data);
		} else {
			appresDao.update(data);
		}
	}

	public void deleteByIds(String[] ids) {
		for (String id : ids) {
			appresDao.deleteById(id);
		}
	}

	public void deleteById(String id, boolean cascade) {
		if (!cascade) {
			appresDao.deleteById(id);
			return;
		}
		// Deletes each row findByPath returns for this id, which in the tests is the node and its
		// descendants.
		for (AppresPo po : appresQueryDao.findByPath(id)) {
			appresDao.deleteById(po.getId());
		}
	}

	public void saveSort(String[] ids) {
		// sn becomes the 1-based array position, e.g. {"d","a"} sets d to 1 and a to 2.
		for (int i = 0; i < ids.length; i++) {
			AppresPo po = appresQueryDao.get(ids[i]);
			po.setSn(i + 1);
			appresDao.update(po);
		}
	}

	public void move(String destinationId) {
		AppresPo parent = appresRepository.getParentResourcesByParentId(data.getSystemId(), destinationId);
		String oldPath = data.getPath();
		String newPath = path(parent, data.getId());
		data.setParentId(parent.getId());
		// Each row under the moved node has its old path prefix swapped for the new one and gets
		// data's systemId; e.g. moving b ("a.b.") under d ("d.") turns c's "a.b.c." into "d.b.c.".
		// The node's own row is replaced by data so its new parentId is written too.
		for (AppresPo po : appresQueryDao.findByPath(data.getId())) {
			if (po.getId().equals(data.getId())) {
				po = data;
			} else if (!po.getPath().startsWith(oldPath)) {
				continue;
			}
			po.setPath(newPath + po.getPath().substring(oldPath.length()));
			po.setSystemId(data.getSystemId());
			appresDao.update(po);
		}
	}

	public void importRes(String xmlData, String systemId, String id, boolean cover) throws UnsupportedEncodingException, JAXBException {
		AppresXml root = JAXBUtil.unmarshall(xmlData, AppresXml.class);
		AppresPo parent = appresRepository.getParentResourcesByParentId(systemId, id);
		// A root without alias is a wrapper whose children are imported; a root with an alias is
		// imported as one resource.
		List<AppresXml> list = StringUtil.isEmpty(root.getAlias()) ? root.getAppres() : Collections.singletonList(root);
		importList(list, parent, systemId, cover);
	}

	private void importList(List<AppresXml> list, AppresPo parent, String systemId, boolean cover) {
		if (list == null) {
			return;
		}
		for (AppresXml xml : list) {
			// Matched by alias in the target system: a missing row is created with a new id under
			// parent, an existing one is overwritten only when cover is true. Spring's
			// copyProperties copies same-named fields, so id, parentId and path stay. Children
			// recurse under the matched or new row.
			AppresPo po = appresQueryDao.findBySystemIdAlias(systemId, xml.getAlias());
			if (po == null) {
				po = new AppresPo();
				BeanUtils.copyProperties(xml, po);
				po.setId(UUID.randomUUID().toString());
				po.setParentId(parent.getId());
				po.setSystemId(systemId);
				po.setPath(path(parent, po.getId()));
				appresDao.create(po);
			} else if (cover) {
				BeanUtils.copyProperties(xml, po);
				appresDao.update(po);
			}
			importList(xml.getAppres(), po, systemId, cover);
		}
	}

	/** 父资源的path（根"0"无）加上本资源id与"." */
	private static String path(AppresPo parent, String id) {
		return Objects.toString(parent.getPath(), "") + id + ".";
	}
}
