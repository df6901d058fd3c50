package com.lc.ibps.org.app.service;

import java.io.UnsupportedEncodingException;

import javax.xml.bind.JAXBException;

/**
 *
 * <pre> 
 * 描述：AppresManager 业务服务类
 * </pre>
 *
 */
public interface AppresService {
	
	/**
	 * 保存资源
	 * 
	 * @param jsonData
	 */
	public void save(String jsonData) ;
	
	/**
	 * 批量删除资源
	 * 
	 * @param ids
	 */
	public void deleteByIds(String[] ids) ;
	
	/**
	 * 资源导入
	 *
	 * @param xmlData 导入资源XML数据
	 * @param subSysId 所属的子系统ID
	 * @param id 导入的父节点ID
	 * @param cover 是否覆盖，true：覆盖，false：不覆盖
	 * @throws UnsupportedEncodingException 
	 */
	public void importRes(String xmlData, String subSysId, String id, boolean cover)throws UnsupportedEncodingException, JAXBException ;
	
	 /**
     * 保存资源排序
     *
     * @param ids 资源ID数组
     */
	public void saveSort(String[] ids); 

	/**
     * 移动资源
     *
     * @param id          待移动的资源ID
     * @param systemId 待移动的资源的子系统ID
     * @param destinationId -- 移动目录的目标资源ID
     */
    public void move(String id,String systemId, String destinationId);
    
	/**
	 * 删除资源
	 * 
	 * @param id
	 * @param cascade 是否删除子资源，true：删除，false：不删除
	 */
	public void deleteById(String id, boolean cascade);
}
