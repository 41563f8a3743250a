package br.unb.web.sitab.conversor;

import br.unb.fast.web.converter.ConversorLista;
import br.unb.web.sitab.negocio.PeriodoAcademicoNegocio;

import javax.faces.model.SelectItem;
import javax.inject.Inject;
import javax.inject.Named;

/**
 * Os mesmos períodos da lista de início; o período fim em aberto é a opção vazia da tela.
 */
@Named
public class ConversorPeriodoFimVagasMonitorTutor extends ConversorLista {

	public static final String TABELA_PERIODO_FIM_VAGAS_MONITOR_TUTOR = "TABELA_PERIODO_FIM_VAGAS_MONITOR_TUTOR";

	@Inject
	private PeriodoAcademicoNegocio periodoAcademicoNegocio;

	public String getNome() {
		return TABELA_PERIODO_FIM_VAGAS_MONITOR_TUTOR;
	}

	public SelectItem[] getSelectItems() {
		return ConversorPeriodoInicioVagasMonitorTutor.itens(periodoAcademicoNegocio);
	}
}
