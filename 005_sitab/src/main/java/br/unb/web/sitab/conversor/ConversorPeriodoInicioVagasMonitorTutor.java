/*
 * Builds the select list of academic periods. The end-period converter calls itens too, so both
 * lists hold the same entries in the order buscarPeriodosAcademicosConversor returns them.
 */
package br.unb.web.sitab.conversor;

import br.unb.fast.web.converter.ConversorLista;
import br.unb.web.sitab.negocio.PeriodoAcademicoNegocio;
import br.unb.web.sitab.pojo.PeriodoAcademico;

import java.util.List;

import javax.faces.model.SelectItem;
import javax.inject.Inject;
import javax.inject.Named;

/**
 * Lista dos períodos acadêmicos (nível padrão), do mais recente ao mais antigo: valor YYYYP,
 * rótulo "YYYY/P".
 */
@Named
public class ConversorPeriodoInicioVagasMonitorTutor extends ConversorLista {

	public static final String TABELA_PERIODO_INICIO_VAGAS_MONITOR_TUTOR = "TABELA_PERIODO_INICIO_VAGAS_MONITOR_TUTOR";

	@Inject
	private PeriodoAcademicoNegocio periodoAcademicoNegocio;

	public String getNome() {
		return TABELA_PERIODO_INICIO_VAGAS_MONITOR_TUTOR;
	}

	public SelectItem[] getSelectItems() {
		return itens(periodoAcademicoNegocio);
	}

	/**
	 * Each item keeps the Integer period as its value and uses a label with a slash after the
	 * fourth digit, so 20121 gives 2012/1. A period with fewer than four digits makes substring
	 * throw.
	 */
	static SelectItem[] itens(PeriodoAcademicoNegocio periodoAcademicoNegocio) {
		List<PeriodoAcademico> periodos = periodoAcademicoNegocio.buscarPeriodosAcademicosConversor(null);
		SelectItem[] itens = new SelectItem[periodos.size()];
		for (int i = 0; i < itens.length; i++) {
			String periodo = periodos.get(i).getPeriodo().toString();
			itens[i] = new SelectItem(periodos.get(i).getPeriodo(), periodo.substring(0, 4) + "/" + periodo.substring(4));
		}
		return itens;
	}
}
