/*
 * Stand-in for the maker's report library (br.unb.reldinamico), which no registry serves: only the
 * members that siger calls, written from their callers, over DynamicJasper.
 */
package br.unb.reldinamico;

import java.util.ArrayList;
import java.util.List;

/**
 * Um gráfico por grupo: os campos somados ou contados (OpcoesDeGrafico), a posição e o tipo.
 */
public class Chart {

	private Group grupo;

	private List<Field> campos = new ArrayList<Field>();

	private byte operacao;

	private byte posicao;

	private byte tipoGrafico;

	private boolean colunasComoCategoria;

	public Group getGrupo() {
		return grupo;
	}

	public void setGrupo(Group grupo) {
		this.grupo = grupo;
	}

	public List<Field> getCampos() {
		return campos;
	}

	public void AdicionaCampo(Field campo) {
		campos.add(campo);
	}

	public byte getOperacao() {
		return operacao;
	}

	public void setOperacao(byte operacao) {
		this.operacao = operacao;
	}

	public byte getPosicao() {
		return posicao;
	}

	public void setPosicao(byte posicao) {
		this.posicao = posicao;
	}

	public byte getTipoGrafico() {
		return tipoGrafico;
	}

	public void setTipoGrafico(byte tipoGrafico) {
		this.tipoGrafico = tipoGrafico;
	}

	public boolean isColunasComoCategoria() {
		return colunasComoCategoria;
	}

	public void setColunasComoCategoria(boolean colunasComoCategoria) {
		this.colunasComoCategoria = colunasComoCategoria;
	}
}
