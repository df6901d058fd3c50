/*
 * Transactional service for application resources that turns each request into an Appres domain
 * object obtained from the repository and lets that object do the work. Most operations start from
 * an empty domain instance and pass ids in. The move operation loads the stored resource first,
 * and save builds one from JSON.
 */
package com.lc.ibps.org.app.service.impl;

import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.core.util.string.StringUtil;
import com.lc.ibps.org.app.domain.Appres;
import com.lc.ibps.org.app.persistence.entity.AppresPo;
import com.lc.ibps.org.app.repository.AppresRepository;
import com.lc.ibps.org.app.service.AppresService;

import java.io.UnsupportedEncodingException;

import javax.annotation.Resource;
import javax.xml.bind.JAXBException;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 *
 * <pre> 
 * 描述：AppresManager 业务服务类
 * </pre>
 *
 */
@Service
@Transactional
public class AppresServiceImpl implements AppresService {
	
	@Resource
	private AppresRepository appresRepository;
	

	@Override
	public void save(String jsonData) {
		// A null key keeps whatever id the JSON carries; empty JSON makes save a no-op.
		Appres appres = getDomain(jsonData, null);
		if(BeanUtils.isEmpty(appres)){
			return;
		}
    	appres.save();
	}
	
	@Override
	public void deleteByIds(String[] ids) {
		Appres appres = appresRepository.newInstance();
		appres.deleteByIds(ids);
	}

	@Override
	public void importRes(String xmlData, String systemId, String id, boolean cover) throws UnsupportedEncodingException, JAXBException {
		Appres resDomain = appresRepository.newInstance();
		resDomain.importRes(xmlData, systemId, id, cover);
	}

	@Override
	public void saveSort(String[] ids) {
		Appres appres = appresRepository.newInstance();
		appres.saveSort(ids);
	}


	@Override
	public void move(String id,String systemId, String destinationId) {
		Appres appres = appresRepository.load(id);
		// The system id is written onto the loaded data before move, so the move runs with the
		// caller's system id rather than the stored one.
		appres.getData().setSystemId(systemId);
		appres.move(destinationId);
	}
	
	@Override
	public void deleteById(String id, boolean cascade) {
		Appres appres = appresRepository.newInstance();
		appres.deleteById(id, cascade);
	}


	 private Appres getDomain(String busData, String key) {
		if(BeanUtils.isEmpty(busData)){
    		return null;
    	}
    	AppresPo po = AppresPo.fromJsonString(busData);
    	// A non-empty key overrides the id parsed from the JSON.
    	if(StringUtil.isNotEmpty(key)){
    		po.setId(key);
    	}
        return appresRepository.newInstance(po);
    }
}
