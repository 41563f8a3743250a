package br.unb.web.siger.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioImpl;
import br.unb.fast.core.transaction.Transactional;
import br.unb.web.siger.persistencia.SistemaDAO;
import br.unb.web.siger.pojo.Acesso;
import br.unb.web.siger.pojo.Sistema;

import java.util.ArrayList;
import java.util.List;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.inject.Default;
import javax.faces.model.SelectItem;
import javax.inject.Inject;

/**
 * Classe para implementar a interface de ligação entre as camadas @WEB e @PERSISTENCIA.<br>
 * Classe herdada por {@link CrudNegocioImpl} implementando {@link SistemaNegocio}
 */
@Default
@RequestScoped
@Transactional
public class SistemaNegocioImpl extends CrudNegocioImpl<Sistema> implements SistemaNegocio {

	/** Objeto da camada de PERSISTENCIA injetado para manipular os métodos que realizam funcionalidades envolvendo o objeto Sistema.<br>	 */
	@Inject
	private SistemaDAO dao;
	
	/** Objeto da camada de NEGÓCIO injetado para manipular os métodos que realizam funcionalidades envolvendo o objeto Acesso.<br>	 */
	@Inject
	private AcessoNegocio acessoNegocio;

	/**
	 * Método para obter acesso as implantações dos métodos de persistencia do objeto {@link Sistema}.<br>
	 *
	 * @return retorna a implantação do método
	 */
	@Override
	public SistemaDAO getDao() {
		return this.dao;
	}

	/**
	 * Método para criar uma lista de sistemas para o combobox
	 * @param idUsuarioAutenticado é o usuário.
	 * @return lista de itens do combobox de {@link Sistema}s
	 */
	@Override
	public List<SelectItem> criarComboSistemaUsuario(final Integer idUsuarioAutenticado) {
		
		// The second argument is the system filter. Null is passed, so no system is chosen here.
		List<Acesso> acessos = acessoNegocio.buscarAcessosUsuario(idUsuarioAutenticado, null);
		List<SelectItem> sistemas = new ArrayList<SelectItem>();
		// The first item always has a null value. It is a prompt when the user has accesses, or a
		// notice that none are available.
		if(acessos.size() > 0){
			sistemas.add(new SelectItem(null, "-Selecione-"));
		}
		else{
			sistemas.add(new SelectItem(null, "Nenhum sistema disponível"));
		}
		for(Acesso ac :acessos){
			// The value is codigoSistema and the label is sisSistema and sisNome joined by a
			// hyphen, e.g. "ABC-Nome". Every access must have a non-null Sistema. A system reached
			// through two accesses is listed twice.
			sistemas.add(new SelectItem(ac.getSistema().getCodigoSistema(), ac.getSistema().getSisSistema()+"-"+ac.getSistema().getSisNome()));
		}	
		return sistemas;
	}
}
